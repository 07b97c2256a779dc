/*
 * Callback telling a listener that a section changed, passing its new open flag.
 */
package in.lanlanor.microprocessor8085.adapters;

public interface SectionStateChangeListener {

    void onSectionStateChanged(Section section, boolean isOpen);
}
