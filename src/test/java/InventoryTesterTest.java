/*
 * Runs every InventoryTester test and fails with the name of the first one that returns false. It
 * also pins the text of two test descriptions, including the padding that aligns each command with
 * its result.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InventoryTesterTest
{
	private InventoryTester tester = new InventoryTester();
	
	@Test
	public void everyInventoryTestPasses() throws Throwable {
		for (int t=0;t<tester.getTestCount();t++) {
			assertTrue(tester.getTestName(t),tester.performTest(t));
		}
	}
	
	@Test
	public void descriptionPadsTheCommandsAndNamesTheResults() {
		assertEquals("Test type : Take test,One room per command.\n\n"
				+ "Input and Result : \n"
				+ "take all but [object1]    : objects 2,3 in inventory.\n"
				+ "take all except [object2] : objects 1,3 in inventory.\n"
				+ "fetch all but [object3]   : objects 1,2 in inventory.\n",tester.getTestDescription(3));
		// Only this one line of test 10's description is checked, so its other lines may change.
		assertTrue(tester.getTestDescription(10).indexOf("\ndrop [nonexistent]               : nothing in the room.\n")>=0);
	}
}
