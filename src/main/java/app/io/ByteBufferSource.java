/*
 * Implements StreamSource directly over a ByteBuffer, rewound at construction. Reads, peek and
 * skip all move the buffer position.
 */
package app.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements StreamSource
{
	public final ByteBuffer buffer;

	public ByteBufferSource(ByteBuffer buffer)
	{
		this.buffer = buffer;
		((Buffer) buffer).rewind();
	}

	@Override
	public final int available() throws IOException
	{
		return buffer.remaining();
	}

	@Override
	public final void close() throws IOException
	{
	}

	@Override
	public final InputStream openStream() throws IOException
	{
		// Covers the whole backing array regardless of position, so the buffer must be
		// array-backed.
		return new ByteArrayInputStream(buffer.array());
	}

	@Override
	public final byte peek() throws IOException
	{
		return buffer.get();
	}

	@Override
	public final int position()
	{
		return buffer.position();
	}

	@Override
	public final int read() throws IOException
	{
		// Returns the signed byte. Past the limit, get throws BufferUnderflowException rather than
		// returning -1.
		return buffer.get();
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException
	{
		buffer.get(b, off, len);
		// Returns len as requested; if fewer bytes remain, get throws.
		return len;
	}

	@Override
	public final void reset() throws IOException
	{
		((Buffer) buffer).rewind();
	}

	@Override
	public final long skip(long n) throws IOException
	{
		((Buffer) buffer).position((int) (buffer.position() + n));
		return n;
	}
}
