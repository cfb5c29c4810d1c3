/**
 * Stand-in for the contest host's Tester, which can't be had here: it holds only the Testable
 * interface that InventoryTester implements, and a main that loads the named Testable and runs
 * each of its tests the way the host does.
 */
package nl.moj.model;

public class Tester
{
	public interface Testable {
		public int getTestCount();
		public String getTestName(int nr);
		public String getTestDescription(int nr);
		public boolean performTest(int nr) throws Throwable;
	}
	
	public static void main(String[] args) throws Throwable {
		Testable testable = (Testable)Class.forName(args[0]).newInstance();
		for (int t=0;t<testable.getTestCount();t++) {
			System.out.println(new StringBuffer().append(t).append(" ").append(testable.getTestName(t)).toString());
			System.out.println(testable.getTestDescription(t));
			System.out.println(new StringBuffer().append("Result : ").append(testable.performTest(t)).toString());
		}
	}
}
