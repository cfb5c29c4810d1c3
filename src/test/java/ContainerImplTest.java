/*
 * Checks that a ContainerImpl holds each item at most once, and that an item held by one container
 * is refused by another until it is removed. A duplicate insert, a foreign insert and removing an
 * absent item each throw RuntimeException, while a null item throws NullPointerException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ContainerImplTest
{
	@Test
	public void eachItemIsHeldOnceAndOnlyWhereItIs() {
		ContainerImpl first = new ContainerImpl();
		ContainerImpl second = new ContainerImpl();
		Item key = new ItemImpl("key","a delicate key",5,5);
		first.insertItem(key);
		
		try {
			first.insertItem(key);
			fail("inserting a held item again");
		} catch (RuntimeException expected) {
		}
		assertEquals(1,first.getItems().length);
		
		try {
			second.insertItem(key);
			fail("inserting an item held by another container");
		} catch (RuntimeException expected) {
		}
		assertEquals(0,second.getItems().length);
		// Removing the key releases it, so the second container now accepts it.
		first.removeItem(key);
		second.insertItem(key);
		assertEquals(key,second.getItems()[0]);
		
		try {
			first.removeItem(key);
			fail("removing an absent item");
		} catch (RuntimeException expected) {
		}
		try {
			first.insertItem(null);
			fail("inserting null");
		} catch (NullPointerException expected) {
		}
		try {
			first.removeItem(null);
			fail("removing null");
		} catch (NullPointerException expected) {
		}
	}
}
