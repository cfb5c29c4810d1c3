/**
 * @(#) Container.java
 */

public interface Container 
{
    public Item[] getItems();
    public void insertItem(Item item);
    /**
     * In ContainerImpl, a null or duplicate insert throws, and so does removing an absent item.
     */
    public void removeItem(Item item);
}
