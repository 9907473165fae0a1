/*
 * A StreamSource over a file that restarts by closing and reopening it. openStream resets first,
 * so it always begins at byte 0 with position 0.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileStreamSource extends StreamSourceWrapper
{
	public final File file;

	public FileStreamSource(File file) throws IOException
	{
		super(new PositionTrackingInputStream(new FileInputStream(file)));
		this.file = file;
	}

	@Override
	public final void reset() throws IOException
	{
		delegate.close();
		delegate = new PositionTrackingInputStream(new FileInputStream(file));
	}
}
