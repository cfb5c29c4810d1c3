/*
 * Keeps the items in a list and keeps each ItemImpl's owner in step with it. insertItem and
 * removeItem check the list first, then call putInTo or removeFrom before changing the list, so a
 * refusal from the item leaves the list unchanged.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * @(#) ContainerImpl.java
 */

public class ContainerImpl implements Container 
{    
    private List myItems = new ArrayList();    

    /**
     * Empties the list only; the removed items still name this container as their owner.
     */
    public void clear() {
    	myItems.clear();
    }
    
    public Item[] getItems() {		
		return (Item[])myItems.toArray(new Item[myItems.size()]);
	}

	public void insertItem(Item item) {
		if (item==null) throw new NullPointerException("Cannot insert a NULL item into a container.");
		if (myItems.contains(item)) throw new RuntimeException(new StringBuffer().append("The Item ").append(item).append(" is already present in this container.").toString()); 
		((ItemImpl)item).putInTo(this);		
		myItems.add(item);
	}

	public void removeItem(Item item) {
		if (item==null) throw new NullPointerException("Cannot remove a NULL item from a container.");
		if (!myItems.contains(item)) throw new RuntimeException(new StringBuffer().append("The Item ").append(item).append(" is not in the contaiiner.").toString());
		((ItemImpl)item).removeFrom(this);
		myItems.remove(item);
	}
}
