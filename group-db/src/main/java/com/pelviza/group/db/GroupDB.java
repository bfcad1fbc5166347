/*
 * Carries one stored group between its Java object and database columns. toDb turns the object in
 * group into a serialized byte stream and its length, and fromDb rebuilds group from groupBlob. So
 * toDb must run before the record is written, and fromDb only after groupBlob has been set from a
 * read row.
 */
package com.pelviza.group.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.embr.util.db.IdbObj;

/**
 * One row of Groups: a group, serialized into groupBlob.
 */
public class GroupDB implements IdbObj
{
	private String name;
	private String groupClass;
	private int groupBlobSize;
	private InputStream groupBlob;
	private Object group;

	/**
	 * Serializes the group into groupBlob and sets groupBlobSize.
	 */
	public void toDb() throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		// Throws NotSerializableException, an IOException, if the group or anything it references
		// is not Serializable, as with the test's DataGroup that holds a plain Object.
		out.writeObject(group);
		// Closing flushes buffered bytes into bytes first, so the size read next counts all of
		// them. For the test's 100000-byte array it is somewhat above 100000.
		out.close();
		groupBlobSize = bytes.size();
		// Once this stream is read to its end it yields nothing more, so toDb must run again
		// before the same record is written twice.
		groupBlob = new ByteArrayInputStream(bytes.toByteArray());
	}

	/**
	 * Reads the group back from groupBlob.
	 */
	public void fromDb() throws IOException, ClassNotFoundException
	{
		group = new ObjectInputStream(groupBlob).readObject();
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getGroupClass()
	{
		return groupClass;
	}

	public void setGroupClass(String groupClass)
	{
		this.groupClass = groupClass;
	}

	public int getGroupBlobSize()
	{
		return groupBlobSize;
	}

	public void setGroupBlobSize(int groupBlobSize)
	{
		this.groupBlobSize = groupBlobSize;
	}

	public InputStream getGroupBlob()
	{
		return groupBlob;
	}

	public void setGroupBlob(InputStream groupBlob)
	{
		this.groupBlob = groupBlob;
	}

	public Object getGroup()
	{
		return group;
	}

	public void setGroup(Object group)
	{
		this.group = group;
	}
}
