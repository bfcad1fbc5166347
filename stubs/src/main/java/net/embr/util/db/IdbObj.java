package net.embr.util.db;

/**
 * Stand-in for the host's database layer: one record of a table.
 */
public interface IdbObj
{
}
