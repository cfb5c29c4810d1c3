/**
 * @(#) Item.java
 */

public interface Item
{
    /**
     * Commands in InventoryTester refer to the item by this name.
     */
    public String getName();
    public String getDescription();
}
