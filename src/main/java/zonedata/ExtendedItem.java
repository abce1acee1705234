/*
 * Extends the zone row item with two mutable flags, flagU and flagV, which default to false. Its
 * equals, hashCode and copy repeat the base logic with those flags added. Equality therefore
 * requires both flags to match as well as every field the base compares.
 */
package zonedata;

/**
 * Extended class for zone list items data
 */
public class ExtendedItem extends BaseItem {

    /**
     * Both flags are assigned after construction, and both count toward equality, hashing and
     * copying.
     */
    public boolean flagU;
    public boolean flagV;

    public ExtendedItem(int primaryId, int secondaryId, int tertiaryId, String label, int sequence, boolean flagL,
            boolean flagM, boolean flagN, boolean flagP, boolean flagQ, boolean flagR) {

        super(primaryId, secondaryId, tertiaryId, label, sequence, flagL, flagM, flagN, flagP, flagQ, flagR);
    }

    @Override
    public boolean equals(Object o) {
        // This checks for exactly ExtendedItem, so a BaseItem argument is always unequal, which
        // mirrors the base class's check.
        if (o == null || o.getClass() != ExtendedItem.class) {
            return false;
        }

        if (this == o) {
            return true;
        }

        ExtendedItem bs = (ExtendedItem) o;

        // This compares the base fields, still without extraCount, plus flagU and flagV.
        return this.flagL == bs.flagL && this.flagN == bs.flagN && this.flagP == bs.flagP
                && this.flagM == bs.flagM
                && this.flagQ == bs.flagQ
                && this.flagR == bs.flagR && this.primaryId == bs.primaryId && this.secondaryId == bs.secondaryId
                && this.tertiaryId == bs.tertiaryId && this.count == bs.count && this.flagJ == bs.flagJ
                && this.flagK == bs.flagK && this.sequence == bs.sequence
                && (label != null ? label.equals(bs.label) : bs.label == null)
                && (detailOne != null ? detailOne.equals(bs.detailOne) : bs.detailOne == null)
                && (detailTwo != null ? detailTwo.equals(bs.detailTwo) : bs.detailTwo == null)
                && (detailThree != null ? detailThree.equals(bs.detailThree) : bs.detailThree == null)
                && (detailFour != null ? detailFour.equals(bs.detailFour) : bs.detailFour == null)
                && this.flagU == bs.flagU
                && this.flagV == bs.flagV
                && (note != null ? note.equals(bs.note) : bs.note == null);
    }

    @Override
    public int hashCode() {
        int result = primaryId;
        result = 31 * result + secondaryId;
        result = 31 * result + tertiaryId;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (detailOne != null ? detailOne.hashCode() : 0);
        result = 31 * result + (detailTwo != null ? detailTwo.hashCode() : 0);
        result = 31 * result + (detailThree != null ? detailThree.hashCode() : 0);
        result = 31 * result + (detailFour != null ? detailFour.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + (flagJ ? 1 : 0);
        result = 31 * result + (flagL ? 1 : 0);
        result = 31 * result + (flagN ? 1 : 0);
        result = 31 * result + (flagP ? 1 : 0);
        result = 31 * result + (flagQ ? 1 : 0);
        result = 31 * result + (flagR ? 1 : 0);
        // The two extra steps come before sequence, so even with both flags false the result
        // differs from BaseItem's hash for the same base values.
        result = 31 * result + (flagU ? 1 : 0);
        result = 31 * result + (flagV ? 1 : 0);
        result = 31 * result + sequence;
        return result;
    }

    @Override
    public BaseItem copy() {
        ExtendedItem sb = new ExtendedItem(primaryId, secondaryId, tertiaryId, label, sequence, flagL, flagM,
                flagN, flagP, flagQ, flagR);
        sb.detailOne = detailOne;
        sb.detailTwo = detailTwo;
        sb.detailThree = detailThree;
        sb.detailFour = detailFour;
        sb.count = count;
        sb.flagJ = flagJ;
        sb.extraCount = extraCount;
        sb.note = note;
        // Without these two lines, a copy with either flag set would lose it and compare unequal
        // to its source.
        sb.flagU = flagU;
        sb.flagV = flagV;
        sb.flagK = flagK;
        return sb;
    }
}
