/*
 * Callbacks for selecting or opening a section, named by its string id.
 */
package app.paging;

public interface SectionListener {
    void onSectionSelected(String sectionId);

    void onOpenSection(String sectionId);
}
