/**
 * @(#) RoomImpl.java
 */

public class RoomImpl extends ContainerImpl implements Room
{

    private String myName;
    private String myDescription;	
    private int myMaxSize;
    private int myMaxWeight;

    public RoomImpl(String name,String description,int maxSize,int maxWeight) {
        myName = name;
        myDescription = description;	
        myMaxSize = maxSize;
        myMaxWeight = maxWeight;
    }

    /**
     * Refuses an item that would take the items' total size or weight over the room's maximum; the
     * item is taken out again, so a refused insert leaves the room and the item unchanged.
     */
    public void insertItem(Item item) {
    	super.insertItem(item);
    	int size = 0;
    	int weight = 0;
    	Item[] items = getItems();
    	for (int t=0;t<items.length;t++) {
    		size += ((ItemImpl)items[t]).getSize();
    		weight += ((ItemImpl)items[t]).getWeight();
    	}
    	if ((size>myMaxSize)||(weight>myMaxWeight)) {
    		super.removeItem(item);
    		throw new RuntimeException(new StringBuffer().append("The Item ").append(item).append(" does not fit in ").append(myName).append(".").toString());
    	}
    }

    public String getDescription()
    {
        return myDescription;
    }

    public String getTitle()
    {
        return myName;
    }
    
    /**
     * Items are joined by ", " with " and " before the last, as in "You can see lantern, sword and
     * key". With no items, only the title and description lines appear.
     */
    public String toString() {
		StringBuffer sb = new StringBuffer();
    	sb.append(myName);
    	sb.append("\n");
    	sb.append(myDescription);
    	sb.append("\n");
    	Item[] items = getItems();
    	if (items.length > 0) {
    		sb.append("You can see ");    		
    		for (int t=0;t<items.length;t++) {
    			if (t>0) {
					if (t==items.length-1) {
						sb.append(" and ");	
					} else {
						sb.append(", ");	
					}					
				}				
				sb.append(items[t]);
			}    		
    	}    	
    	return sb.toString();
    }
}
