/*
 * Stand-in for the host's database layer: a where clause with ? marks, and its values.
 */
package net.embr.util.db;

public interface SQLObj
{
	String getWhere();
	Object[] getValues();
}
