/**
 * @(#) RoomImpl.java
 */

public class RoomImpl extends ContainerImpl implements Room
{

    private String myName;
    private String myDescription;	

    public RoomImpl(String name,String description,int maxSize,int maxWeight) {
        myName = name;
        myDescription = description;	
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
