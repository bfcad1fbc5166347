/*
 * Stand-in for the host's database layer: one record of a table.
 */
package net.embr.util.db;

public interface IdbObj
{
}
