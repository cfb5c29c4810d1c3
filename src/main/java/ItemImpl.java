/**
 * @(#) ItemImpl.java
 */

public class ItemImpl implements Item
{
	private String myName;
	private String myDescription;
	/**
	 * RoomImpl sums these over its items and checks the totals against its maxima.
	 */
	private int mySize;
	private int myWeight;
	/**
	 * The one container holding this item, or null; putInTo and removeFrom keep it matching
	 * ContainerImpl's list.
	 */
	private Container myOwner;
	
	public ItemImpl(String name,String description,int size,int weight) {
		myName = name;
		myDescription = description;
		myWeight = weight;
		mySize = size;
	}
	
	/**
	 * Forgets the owner without touching any container, so an item left in a cleared container can
	 * be inserted again.
	 */
	public void clear() {
		myOwner=null;
	}
	
	public String getDescription()
    {
        return myDescription;
    }

    public String getName()
    {
        return myName;
    }
    
    public int getSize() {
    	return mySize;
    }
    
    public int getWeight() {
    	return myWeight;
    }
    
    /**
     * Called by ContainerImpl before it drops the item from its list; throws if the item has no
     * owner or a different one, compared with equals.
     */
    void removeFrom(Container owner) {  	
    	if (myOwner==null) throw new RuntimeException(new StringBuffer().append("Item ").append(this).append(" is not in ").append(owner).append(", but nowhere.").toString());
    	if (!myOwner.equals(owner)) throw new RuntimeException(new StringBuffer().append("Item ").append(this).append(" is not in ").append(owner).append(", but in ").append(myOwner).toString());
    	myOwner = null;
    }
    
    /**
     * Throws for a null owner or when an owner is already set, so an item is in at most one
     * container.
     */
    void putInTo(Container owner) {
    	if (owner==null) throw new NullPointerException(new StringBuffer().append("Cannot put ").append(this).append(" in NULL.").toString());
    	if (myOwner!=null) throw new RuntimeException(new StringBuffer().append("Item ").append(this).append(" is already in ").append(myOwner).append(". It cannot be in 2 places at the same time.").toString());
    	myOwner = owner;
    }
    
    /**
     * The name, shown in exception messages and in RoomImpl's item listing.
     */
    public String toString() {
    	return myName;
    }
}
