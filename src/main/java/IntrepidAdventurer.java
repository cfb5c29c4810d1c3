/*
 * Moves items between the current room and the adventurer's inventory according to a typed take or
 * drop command. The input is split on spaces and commas, and the verb picks which of the two
 * containers is the source. The remaining words build a selection from the source's items, and
 * only then is each selected item moved. enter must be called before any command, since the room
 * is read from myRoom.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * @(#) IntrepidAdventurer.java
 */

public class IntrepidAdventurer implements Adventurer
{
	private Container myInventory;
	private Room myRoom;
	
	public IntrepidAdventurer(Container inventory) {
		myInventory = inventory;
	}
	
	public void enter(Room r) {
		myRoom = r;
	}
	
	/**
	 * The first word is the verb; after it, and-words only join names, an all-word selects every
	 * item in the source and names after a but-word stay where they are.
	 */
	public String performTakeOrDrop(String input) {
		StringTokenizer st = new StringTokenizer(input," ,");
		// Empty input, or input made only of spaces and commas, is rejected here before anything
		// moves.
		if (!st.hasMoreTokens()) return RESPONSE_NOTUNDERSTAND;
		String verb = st.nextToken();
		Container source;
		Container target;
		if (isOneOf(verb,TAKEWORDS)) {
			source = myRoom;
			target = myInventory;
		} else if (isOneOf(verb,DROPWORDS)) {
			source = myInventory;
			target = myRoom;
		} else {
			return RESPONSE_NOTUNDERSTAND;
		}
		
		// The source's items are read once, so names are matched only against items present when
		// the command starts.
		Item[] present = source.getItems();
		List selected = new ArrayList();
		// Once a but-word is seen, every later name removes instead of adds: with key and lantern
		// in the room, "take all but key" selects only the lantern.
		boolean except = false;
		String response = RESPONSE_OK;
		while (st.hasMoreTokens()) {
			String word = st.nextToken();
			if (isOneOf(word,ALLWORDS)) {
				for (int t=0;t<present.length;t++) {
					if (!selected.contains(present[t])) selected.add(present[t]);
				}
			} else if (isOneOf(word,BUTWORDS)) {
				except = true;
			} else if (!isOneOf(word,ANDWORDS)) {
				Item item = null;
				for (int t=0;t<present.length;t++) {
					// If two items share a name, the last match wins.
					if (present[t].getName().equals(word)) item = present[t];
				}
				if (item==null) {
					// An unknown name does not stop the command; the other named items still move,
					// and the reply reports the miss.
					response = RESPONSE_NOTHERE;
				} else if (except) {
					selected.remove(item);
				} else if (!selected.contains(item)) {
					selected.add(item);
				}
			}
		}
		
		for (int t=0;t<selected.size();t++) {
			Item item = (Item)selected.get(t);
			source.removeItem(item);
			try {
				target.insertItem(item);
			} catch (RuntimeException e) {
				// A room refuses what would take it over its limits; the item goes back unharmed.
				source.insertItem(item);
				// Items earlier in the selection have already moved and stay where they went.
				throw e;
			}
		}
		return response;
	}
	
	private static boolean isOneOf(String word,String[] words) {
		for (int t=0;t<words.length;t++) {
			if (words[t].equals(word)) return true;
		}
		return false;
	}
}
