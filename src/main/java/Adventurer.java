/**
 * @(#) Adventurer.java
 */

public interface Adventurer {	
	/**
	 * The strings performTakeOrDrop answers with; InventoryTester judges a test's result against
	 * these three.
	 */
	public final String RESPONSE_OK = "Ok.";
	public final String RESPONSE_NOTHERE = "NotHere.";
	public final String RESPONSE_NOTUNDERSTAND = "NotUnderstand.";
		
	/**
	 * Synonym lists; InventoryTester's commands use each of these words.
	 */
	public final String[] TAKEWORDS = new String[] {"take","fetch","get"};
	public final String[] DROPWORDS = new String[] {"drop","leave","dump"};
	public final String[] ALLWORDS = new String[] {"all","everything"};
	public final String[] BUTWORDS = new String[] {"except","but"};
	public final String[] ANDWORDS = new String[] {"and","both"};
	
	
	public String performTakeOrDrop(String input);
	public void enter(Room r);
}
