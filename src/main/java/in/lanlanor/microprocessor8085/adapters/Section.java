/*
 * A header row of the topic list: its fixed name and whether its topics are listed.
 */
package in.lanlanor.microprocessor8085.adapters;

public class Section {

    private final String name;
    // Sections start open, so their topics show.
    public boolean isExpanded = true;

    public Section(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
