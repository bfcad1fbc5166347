package net.embr.util.db;

/**
 * Stand-in for the host's database layer: a where clause with ? marks, and its values.
 */
public interface SQLObj
{
	String getWhere();
	Object[] getValues();
}
