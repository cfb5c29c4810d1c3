/*
 * Runs a fixed set of take and drop checks against IntrepidAdventurer. The tables from names to
 * testResults are parallel arrays indexed by test number, giving each test its commands, a verb
 * flag, a type, an item count and the expected results. performTest builds a random room and
 * distinct random items, fills the source container, and feeds each command with its placeholders
 * replaced by item names. It then compares the target container with the expected items and checks
 * the response string. getTestDescription renders the same tables as text, and main runs every
 * test in order.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

import nl.moj.model.Tester;

public class InventoryTester implements Tester.Testable {
	/**
	 * Values of testType: 0 and 1 choose whether the commands share one room or each command gets
	 * a freshly filled one; 4, 5 and 6 share one room and also judge the response string.
	 */
	private static final int NEWROOMPERTEST = 0;
	private static final int NEWROOMPERCOMMAND = 1;	
	private static final int NOTHERETEST = 4;
	private static final int NOTUNDERSTAND = 5;
	private static final int TAKETWICETEST = 6;
	
	/**
	 * Its length is the test count, so every parallel table below needs one entry per name, 13
	 * here.
	 */
	private static final String names[] = {
		"Take one item test.",
		"Take two items test.",
		"Take all the items test.",
		"Take all but one test.",
		"Take non existing item test.",
		"Drop one item test.",
		"Drop two items test.",
		"Drop all the items test.",
		"Drop all but one test.",
		"Drop all but two test.",
		"Drop non existing item test.",
		"Other verb test.",
		"Cannot take something twice test."
	};
	
	/**
	 * Title and description pairs; one is chosen at random for each performTest call.
	 */
	private static final String rooms[][] = {
		{"Cellar","You are in a dark and damp cellar with a narrow passageway " +
				"leading north, and a crawlway to the south. On the west is " +
				"the bottom of a steep metal ramp which is unclimbable. " +
				"Your sword is glowing with a faint blue glow."},
		{"Maze","You are in a twisty maze of passages, " +
				"all alike."},
		{"Pond Shore","You're standing by the southern side of " +
				"Berube Pond. " +
				"You can ascend Sunny Hill to the south, " +
				"go to old Mr. Langosy's raspberry patch to the west " +
				"or follow a path to your family's farmhouse to the east."},
		{"Tavern","This is a dimly lit tavern, in fairly shabby condition, " +
				"smelling of strong spirits and unbathed men.  A swinging " +
				"door leads out to the east.  A drunk is sitting at a table, " +
				"watching you through half-closed eyes."},
		{"Edge of Chasm","You are standing at the precipice of a gaping chasm, " +
				"which is spanned by a tramway. The tramway hangs from the " +
				"cavern roof above the chasm. Tunnels lead north, northeast, " +
				"and east. On the south wall is an unlabelled black button."},
		{"Engine Room","This large, cylindrical area houses the controls for the " +
				"fusion drive of the ship.  The drive itself lies below the " +
				"deck you're standing on.  A hatchway, closed, leads down " +
				"toward the drive.  Open doorways lie to port and starboard, " +
				"and a ladder leads up through an opening in the deck above."}
	};
	
	/**
	 * Name and description pairs; each name is a single word and is what a placeholder in a
	 * command is replaced with.
	 */
	private static final String normalObjects[][] = {
		{"lantern","a brass lantern"}, 
		{"sword","a sword of elfish origin"},
		{"banana","a yellow fruit"},
		{"key","a delicate key"},
		{"brick","a brick like clay"},
		{"mirror","a shiny silver mirror"},
		{"towel","a very useful object"},
		{"babelfish","a leech like animal"},
		{"guide","the hitchhikers guide to the galaxy"},
		{"fin","one of the seven deadly fins"} 
	};
	
	/**
	 * Commands per test: [objectN] stands for the Nth chosen item (1-based) and [nonexistent] for
	 * a word naming no item; entry t pairs with entry t of the same testResults row.
	 */
	private static final String testCommands[][] = {
		{"take [object1]","get [object2]","fetch [object3]"},			/* Take one item test. */
		{"take [object1] and [object2]","get both [object3] and [object4]","fetch [object5],[object6]"}, /* Take two items test. */
		{"take all","fetch everything","get all","get everything","fetch all","take everything"},
		{"take all but [object1]","take all except [object2]","fetch all but [object3]"},
		{"take [nonexistent]","take [object1] and [nonexistent]"},
		{"drop [object1]","leave [object2]","dump [object3]"},			/* Drop one item test. */
		{"leave [object1] and [object2]","dump both [object3] and [object4]","drop [object5],[object6]"}, /* Drop two items test. */
		{"drop all","drop everything","leave all","leave everything","dump all","dump everything"},
		{"drop all but [object1]","leave all except [object2]","dump everything except [object3]"},
		{"drop all but [object1] and [object2]","leave all except both [object3] and [object4]","dump everything except [object5],[object6]"},
		{"drop [nonexistent]","leave [nonexistent]","dump [object1] and [nonexistent]"},
		{"examine all except [object1] ","go north through the corridor","use the [object1] to open door"},
		{"take [object1] and [object2]","take [object1]","take [object2]"}
	};
	
	/**
	 * 0 means take (items start in the room and the inventory is checked); 1 means drop (items
	 * start in the inventory and the room is checked).
	 */
	private static final int testVerb[] = {
		0,0,0,0,0,1,1,1,1,1,1,0,0
	};
	
	/**
	 * One type constant per test; only type 1 refills the source before every command.
	 */
	private static final int testType[] = {
		0,0,1,1,4,0,0,1,1,1,4,5,6
	};
	
	/**
	 * Number of distinct items placed in the source; it must be at least the highest placeholder
	 * number in that test's commands and at most the ten objects available, otherwise the picking
	 * loop never ends.
	 */
	private static final int testItems[] = {
		3,6,3,3,1,3,6,3,3,6,1,3,2
	};
	
	/**
	 * Comma-separated 1-based item numbers expected in the target after each command, where an
	 * empty string means it must be empty; in shared-room rows the lists grow, e.g.
	 * "1","1,2","1,2,3".
	 */
	private static final String testResults[][] = {			
		{"1","1,2","1,2,3"},
		{"1,2","1,2,3,4","1,2,3,4,5,6"},
		{"1,2,3","1,2,3","1,2,3","1,2,3","1,2,3","1,2,3"},
		{"2,3","1,3","1,2"}, 
		{"","1"}, /* Take non existing item test. */
		{"1","1,2","1,2,3"},
		{"1,2","1,2,3,4","1,2,3,4,5,6"},
		{"1,2,3","1,2,3","1,2,3","1,2,3","1,2,3","1,2,3"},
		{"2,3","1,3","1,2"}, 
		{"3,4,5,6","1,2,5,6","1,2,3,4"},
		{"","","1"}, /* Drop non existing item test. */
		{"","",""},
		{"1,2","1,2","1,2"}
	};
	
	/**
	 * StringTokenizer drops empty tokens, so an empty expected result gives an empty array and
	 * therefore zero expected items.
	 */
	private static String[] cut(String input,String splitter) {
		List tmp = new ArrayList();
		StringTokenizer st = new StringTokenizer(input,splitter);
		while (st.hasMoreTokens()) {
			tmp.add(st.nextToken());
		}
		return  (String[])tmp.toArray(new String[tmp.size()]);
	}
	
	public int getTestCount() {
		return names.length;
	}

	
	/**
	 * Builds readable text from the tables: the verb, what the type checks, then each command
	 * padded to a common width and followed by the expected items; a type outside the five
	 * constants throws.
	 */
	public String getTestDescription(int nr) {		
		String[] cmd = testCommands[nr];
		int verb = testVerb[nr];
		int type = testType[nr];
		String[] results = testResults[nr];
		
		StringBuffer sb = new StringBuffer();
		sb.append("Test type : ");
		sb.append(verb==0?"Take":"Drop");
		sb.append(" test,");		
		switch (type) {
			case NEWROOMPERTEST : {
				sb.append("One room for all commands.");
				break;
			}
			case NEWROOMPERCOMMAND : {
				sb.append("One room per command.");
				break;
			}			
			case NOTHERETEST : {
				sb.append("Check for Adventurer.RESPONSE_NOTHERE, One room for all commands.");
				break;
			}
			case NOTUNDERSTAND : {
				sb.append("Check for Adventurer.RESPONSE_NOTUNDERSTAND,One room for all commands.");
				break;
			}
			case TAKETWICETEST : {
				sb.append("Check for Adventurer.RESPONSE_NOTHERE, One room for all commands.");
				break;
			}
			default : throw new RuntimeException("Unknown test type.");
		}
		sb.append("\n\n");
		
		// The pad width is the longest command length, but never less than 10, so every " : "
		// lines up.
		int big = 10;
		for (int t=0;t<cmd.length;t++) {
			if (cmd[t].length()>big) big = cmd[t].length();
		}
		
		sb.append("Input and Result : \n");
		for (int t=0;t<cmd.length;t++) {
			String tmp = cmd[t];
			while (tmp.length()<big) tmp = new StringBuffer().append(tmp).append(" ").toString();
			sb.append(tmp);
			sb.append(" : ");
			// An empty expected result prints "nothing"; take tests refer to the inventory, drop
			// tests to the room.
			if (results[t].length()==0) {
				sb.append("nothing");
			} else {
				sb.append("objects ");
				sb.append(results[t]);
			}
			sb.append(verb==0?" in inventory.":" in the room.");
			sb.append("\n");
		}
		return sb.toString();
	}

	
	public String getTestName(int nr) {
		return names[nr];
	}
	
	
	/**
	 * Returns false at the first mismatch and prints the reason for count or identity mismatches;
	 * returns true when every command passes. A fresh Random is used on each call, so the room,
	 * the items and their numbering differ between runs.
	 */
	public boolean performTest(int nr) throws Throwable {
		Random rnd = new Random();
		
		/* Pick a random room. */
		String[] selectedDescription = rooms[rnd.nextInt(rooms.length)];
		// The maxima are Integer.MAX_VALUE, so RoomImpl's capacity check never refuses these items
		// of size and weight 5.
		RoomImpl room = new RoomImpl(selectedDescription[0],selectedDescription[1],Integer.MAX_VALUE,Integer.MAX_VALUE);
		
		ContainerImpl inventory = new ContainerImpl();
		// RoomImpl extends ContainerImpl, so the room is the source for take tests and the target
		// for drop tests, with the inventory on the other side.
		ContainerImpl source  = testVerb[nr]==0?room:inventory;
		ContainerImpl target  = testVerb[nr]==0?inventory:room;
		
		List items = new ArrayList();
		boolean[] used = new boolean[normalObjects.length];
		for (int t=0;t<testItems[nr];t++) {			
			int itm = -1;
			// Draws again until an unused index comes up; only the first draw of an index adds an
			// item, so items holds distinct objects whose list position is the placeholder number
			// minus one.
			do {				
				itm = rnd.nextInt(normalObjects.length);				
				if (!used[itm]) items.add(new ItemImpl(normalObjects[itm][0],normalObjects[itm][1],5,5));
			} while (used[itm]);
			used[itm]=true;
		}
		
		IntrepidAdventurer adventurer = new IntrepidAdventurer(inventory);		
		adventurer.enter(room);
		
		// One of inner and outer is the command count and the other is 1; type 1 with three
		// commands gives outer 3 and inner 1, so each command starts from a full source, while
		// other types give outer 1 and inner 3, so effects accumulate.
		int inner = 1;
		int outer = 1;
				
		if (testType[nr]==NEWROOMPERCOMMAND) {
			/* test for one room per command. */
			outer = testCommands[nr].length;	
		} else {
			/* test uses only one room for all the commands. */
			inner = testCommands[nr].length;
		}
		
		Item[] itemArr = (Item[])items.toArray(new Item[items.size()]);  
		for (int out=0;out<outer;out++) {
			source.clear();
			for (int t=0;t<items.size();t++) {
				((ItemImpl)items.get(t)).clear();
				source.insertItem((Item)items.get(t));
			}
			// Both sides are reset once per outer pass, so in shared-room tests this happens only
			// before the first command.
			target.clear();
						
			for (int in=0;in<inner;in++) {			
				// Either in or out is always 0, so the sum is just the current command index.
				int tstnr = in + out; /* Just in case one room is used for all commands. */
				boolean first = tstnr==0;
				
				String cmd = searchReplace(testCommands[nr][tstnr],itemArr);
				String result = adventurer.performTakeOrDrop(cmd);
			
				// Turns e.g. "1,3" into the first and third chosen items; objects are then
				// compared by identity, not by name.
				String[] ridx = cut(testResults[nr][tstnr],",");
				Item[] expected = new Item[ridx.length];
				for (int t=0;t<expected.length;t++) {
					expected[t] = itemArr[Integer.parseInt(ridx[t])-1];
				}
				
				Item[] actual = target.getItems();
												
				if (actual.length!=expected.length) {
					System.out.println(new StringBuffer().append("Expected ").append(expected.length).append(" got ").append(actual.length).append(" items.").toString());
					return false;
				}
				
				// The expected items are distinct, so cnt equals expected.length only if each of
				// them is present; with the equal lengths checked above, the target holds exactly
				// the expected set.
				int cnt = 0;		
				for (int t=0;t<expected.length;t++) {				
					for (int y=0;y<actual.length;y++) {
						if (expected[t]==actual[y]) {
							cnt++;
						}
					}
				}
				if (cnt!=expected.length) {
					System.out.println("Incorrect item(s) in target container.");
					return false;
				}
							
				// NOTHERE fails unless the test is type 4, or type 6 after its first command;
				// NOTUNDERSTAND fails outside type 5; Ok fails in type 4 and in type 6 after the
				// first command. Any other response is judged by the contents alone.
				if (Adventurer.RESPONSE_NOTHERE.equals(result)) {
					/* return false if the test does not tests for Adventurer.RESPONSE_NOTHERE */
					if (testType[nr]==TAKETWICETEST) {
						if (first) return false;
					} else if (testType[nr]!=NOTHERETEST) {
						return false;
					}
				}
				if (Adventurer.RESPONSE_NOTUNDERSTAND.equals(result) && testType[nr]!=NOTUNDERSTAND) return false;
				if (Adventurer.RESPONSE_OK.equals(result)) {
					if (testType[nr]==NOTHERETEST) return false;
					if (testType[nr]==TAKETWICETEST && !first) return false;
				}
			}
		}
		return true;
	}

	/**
	 * Replaces every [nonexistent] first, then each [objectN] from left to right with item N's
	 * name, e.g. "take [object2]" with items lantern and key becomes "take key".
	 */
	private String searchReplace(String cmd,Item[] items) {
		int idx1,idx2,nr;
		while (cmd.indexOf("[nonexistent]")>=0) {
			idx1 = cmd.indexOf("[nonexistent]");
			String word = Math.random()>0.5?"glabberflatch":"nasigoreng";
			// 13 is the length of "[nonexistent]"; each marker becomes one of two fixed words,
			// neither of which is an object name.
			cmd = new StringBuffer().append(cmd.substring(0,idx1)).append(word).append(cmd.substring(idx1+13)).toString();
		}
		while (cmd.indexOf("[object")>=0) {
			idx1 = cmd.indexOf("[object");
			// Once the [nonexistent] markers are gone, the first ']' closes the leftmost remaining
			// placeholder, because earlier placeholders are already replaced.
			idx2 = cmd.indexOf("]");
			if (idx2==-1) throw new RuntimeException("Missing ]");
			if (idx2<idx1) throw new RuntimeException("] before [");
			// 7 is the length of "[object"; the number becomes a 0-based index, so a number larger
			// than the item count throws ArrayIndexOutOfBoundsException.
			nr = Integer.parseInt(cmd.substring(idx1+7,idx2))-1;
			cmd = new StringBuffer().append(cmd.substring(0,idx1)).append(items[nr].getName()).append(cmd.substring(idx2+1)).toString();
		}
		return cmd;
	}
	
	/**
	 * Runs every test in order and prints its index, name and pass result.
	 */
	public static void main(String[] args) throws Throwable {
		InventoryTester tester = new InventoryTester();
		for (int t=0;t<tester.getTestCount();t++) {
			System.out.println(new StringBuffer().append(t).append(" ").append(tester.getTestName(t)).append(" : ").append(tester.performTest(t)).toString());
		}		
	}
}
