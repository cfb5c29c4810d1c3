/**
 * @(#) Room.java
 */

public interface Room extends Container
{
    public String getDescription();
    public String getTitle();
    
    /**
     * RoomImpl returns the title, the description and the visible items.
     */
    public String toString();    
}
