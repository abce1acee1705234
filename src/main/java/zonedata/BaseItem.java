/*
 * Holds one zone list row's data. Three ids, a label and six flags are fixed at construction,
 * while sequence, details, counts, a note and two more flags stay mutable. equals, hashCode and
 * copy all walk the same field set, with these exceptions: extraCount takes no part in equality or
 * hashing, and hashCode also skips flagM and flagK. Equal items still hash alike, because hashCode
 * reads only fields that equals compares.
 */
package zonedata;

public class BaseItem {

    public final int primaryId;
    public final int secondaryId;
    public final int tertiaryId;
    public final String label;
    public final boolean flagL;
    public final boolean flagM;
    public final boolean flagN;
    public final boolean flagP;
    public final boolean flagQ;
    public final boolean flagR;
    /**
     * Set by the constructor, but not final; it takes part in both equality and hashing.
     */
    public int sequence;
    public String detailOne;
    public String detailTwo;
    public String detailThree;
    public String detailFour;
    /**
     * Defaults to 0 until assigned; it counts toward equality and hashing, unlike extraCount.
     */
    public int count;
    public boolean flagJ;
    public int extraCount;
    public String note;
    public boolean flagK;

    /**
     * Base class for zone list items data
     */
    public BaseItem(int primaryId, int secondaryId, int tertiaryId, String label, int sequence, boolean flagL,
            boolean flagM, boolean flagN, boolean flagP, boolean flagQ, boolean flagR) {

        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.label = label;
        this.sequence = sequence;
        this.flagL = flagL;
        this.flagM = flagM;
        this.flagN = flagN;
        this.flagP = flagP;
        this.flagQ = flagQ;
        this.flagR = flagR;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed.
     */
    public void setFlagK(Boolean isFlagK) {
        flagK = isFlagK;
    }

    @Override
    public boolean equals(Object o) {
        // Comparing runtime classes keeps a BaseItem and an ExtendedItem unequal in both
        // directions, which keeps equals symmetric.
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }

        if (this == o) {
            return true;
        }
        BaseItem bs = (BaseItem) o;
        // Each string field is compared null-safely, so two nulls count as equal.
        return this.flagL == bs.flagL && this.flagN == bs.flagN && this.flagM == bs.flagM
                && this.flagP == bs.flagP && this.flagQ == bs.flagQ && this.flagR == bs.flagR
                && this.primaryId == bs.primaryId && this.secondaryId == bs.secondaryId
                && this.tertiaryId == bs.tertiaryId && this.count == bs.count && this.flagJ == bs.flagJ
                && this.flagK == bs.flagK && this.sequence == bs.sequence
                && (label != null ? label.equals(bs.label) : bs.label == null)
                && (detailOne != null ? detailOne.equals(bs.detailOne) : bs.detailOne == null)
                && (detailTwo != null ? detailTwo.equals(bs.detailTwo) : bs.detailTwo == null)
                && (detailThree != null ? detailThree.equals(bs.detailThree) : bs.detailThree == null)
                && (detailFour != null ? detailFour.equals(bs.detailFour) : bs.detailFour == null)
                && (note != null ? note.equals(bs.note) : bs.note == null);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, wrapping on int overflow. Example:
        // primaryId 1 and secondaryId 2 give 31*1+2=33 before tertiaryId is mixed in. Null strings
        // and false flags add 0.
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
        result = 31 * result + sequence;
        return result;
    }

    /**
     * The final fields go through the constructor and the mutable ones are assigned afterwards;
     * the strings are shared, since they are immutable. extraCount is copied even though equality
     * ignores it.
     */
    public BaseItem copy() {
        BaseItem sb = new BaseItem(primaryId, secondaryId, tertiaryId, label, sequence, flagL, flagM,
                flagN, flagP, flagQ, flagR);
        sb.detailOne = detailOne;
        sb.detailTwo = detailTwo;
        sb.detailThree = detailThree;
        sb.detailFour = detailFour;
        sb.count = count;
        sb.flagJ = flagJ;
        sb.extraCount = extraCount;
        sb.note = note;
        sb.flagK = flagK;
        return sb;
    }
}
