/*
 * Forwards every StreamSource call to a replaceable delegate. reset is the one non-final method,
 * and subclasses swap the delegate there.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public class StreamSourceWrapper implements StreamSource
{
	/**
	 * Public and mutable so reset overrides can replace it, as FileStreamSource does.
	 */
	public StreamSource delegate;

	public StreamSourceWrapper(StreamSource delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final int available() throws IOException
	{
		return delegate.available();
	}

	@Override
	public final void close() throws IOException
	{
		delegate.close();
	}

	@Override
	public final InputStream openStream() throws IOException
	{
		// Calls the overridable reset first, so a subclass can hand back a fresh stream from its
		// start.
		reset();
		return delegate.openStream();
	}

	@Override
	public final byte peek() throws IOException
	{
		return delegate.peek();
	}

	@Override
	public final int position()
	{
		return delegate.position();
	}

	@Override
	public final int read() throws IOException
	{
		return delegate.read();
	}

	@Override
	public void reset() throws IOException
	{
		delegate.reset();
	}

	@Override
	public final long skip(long n) throws IOException
	{
		return delegate.skip(n);
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException
	{
		return delegate.read(b, off, len);
	}
}
