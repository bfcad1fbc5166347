/*
 * Builds a LIKE filter on groupName: the value is the name as given, or the name with % appended
 * once setBeginsWith has been called. For example, "s" then matches "sales" and "support".
 */
package com.pelviza.group.db;

import net.embr.util.db.SQLObj;

/**
 * Selects the groups with a name, or whose name begins with it.
 */
public class GroupsSQLObj implements SQLObj
{
	private String name;
	private boolean beginsWith;

	public void setName(String name)
	{
		this.name = name;
	}

	public void setBeginsWith()
	{
		beginsWith = true;
	}

	public String getWhere()
	{
		return "groupName LIKE ?";
	}

	public Object[] getValues()
	{
		return new Object[] {beginsWith ? name + "%" : name};
	}
}
