/*
 * One topic row: the name shown in the list and its number, both fixed at construction.
 */
package in.lanlanor.microprocessor8085.models;

public class Item {

    private final String name;
    private final int id;

    public Item(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
