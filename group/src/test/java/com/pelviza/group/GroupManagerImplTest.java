/*
 * Exercises GroupManagerImpl against an empty in-memory H2 database. Each test sets up the
 * manager, adds groups, and checks what get, update, remove and the list methods return or throw.
 */
package com.pelviza.group;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.embr.dp.apisrvint.Group;
import net.embr.dp.apisrvint.GroupManagerException;

import org.junit.Before;
import org.junit.Test;

public class GroupManagerImplTest
{
	/**
	 * Adds a payload, so a round trip through storage can be checked for the whole object rather
	 * than only its name. The payload must be Serializable for adding to succeed.
	 */
	static class DataGroup extends Group
	{
		Object data;

		DataGroup(String name, Object data)
		{
			super(name);
			this.data = data;
		}
	}

	private GroupManagerImpl manager;

	@Before
	public void setUp()
	{
		// Set before the manager is created, so its connection uses it. An unnamed H2 in-memory
		// database is private to one connection, so each test starts with no groups.
		System.setProperty("embr.db.url", "jdbc:h2:mem:");
		manager = new GroupManagerImpl();
		manager.initialize();
	}

	private void add(String... names) throws GroupManagerException
	{
		for (String name : names)
			manager.addGroup(new Group(name));
	}

	@Test
	public void addAndGet() throws Exception
	{
		// A large array with only its last byte set shows the blob comes back whole rather than
		// truncated or zero-filled.
		byte[] data = new byte[100000];
		data[99999] = 7;
		assertTrue(manager.addGroup(new DataGroup("sales", data)));
		DataGroup group = (DataGroup)manager.getGroup("sales");
		assertArrayEquals(data, (byte[])group.data);
		assertNull(manager.getGroup("nobody"));
		// Adding an existing name throws instead of returning false.
		assertThrows(GroupManagerException.class, () -> manager.addGroup(new Group("sales")));
		assertThrows(GroupManagerException.class, () -> manager.addGroup(new DataGroup("odd", new Object())));
	}

	@Test
	public void update() throws Exception
	{
		manager.addGroup(new DataGroup("sales", "old"));
		assertTrue(manager.updateGroup(new DataGroup("sales", "new")));
		assertEquals("new", ((DataGroup)manager.getGroup("sales")).data);
		// A missing group makes update return false, whereas remove throws for one.
		assertFalse(manager.updateGroup(new Group("nobody")));
	}

	@Test
	public void remove() throws Exception
	{
		add("sales");
		assertTrue(manager.removeGroup(new Group("sales")));
		assertNull(manager.getGroup("sales"));
		assertThrows(GroupManagerException.class, () -> manager.removeGroup(new Group("sales")));
	}

	@Test
	public void groups() throws Exception
	{
		add("finance", "sales", "support");
		// The expected lists are in alphabetical order, and the assertions depend on that order.
		assertEquals(Arrays.asList("finance", "sales", "support"), names(manager.getGroups()));
		assertEquals(Arrays.asList("sales", "support"), names(manager.getGroups("s")));
	}

	private List names(List groups)
	{
		List names = new ArrayList();
		for (Object group : groups)
			names.add(((Group)group).getName());
		return names;
	}

	@Test
	public void groupNames() throws Exception
	{
		add("finance", "sales", "support");
		assertEquals(Arrays.asList("finance", "sales", "support"), manager.getGroupNames());
		// "su" keeps support but drops sales, so the match is on the whole prefix, not the first
		// letter.
		assertEquals(Arrays.asList("support"), manager.getGroupNames("su"));
	}
}
