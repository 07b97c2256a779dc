/*
 * Click callback, overloaded so items and sections are handled by separate methods.
 */
package in.lanlanor.microprocessor8085.adapters;

import in.lanlanor.microprocessor8085.models.Item;

public interface ItemClickListener {

    void itemClicked(Item item);

    void itemClicked(Section section);
}
