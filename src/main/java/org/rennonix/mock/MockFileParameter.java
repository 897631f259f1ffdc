package org.rennonix.mock;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.rennonix.servlet.params.FileParameter;

/**
 * Mock {@link org.rennonix.servlet.params.FileParameter} implementation
 */
public class MockFileParameter implements FileParameter {

    private InputStream is;
    /**
     * Size and bytes always come from these contents, even when a stream is supplied.
     */
    private String contents = "foo bar";
    private String filename;
    
    /**
     * Constructs a file parameter with the specified filename. The stream
     * will return the default mock contents
     * @param filename the parameter filename
     */
    public MockFileParameter(String filename) {
	this.filename = filename;
    }
    
    /**
     * Constructs a parameter for a file resource in the current classpath.
     * @param filename the resource path
     * @param is the resource stream, must not be null
     */
    public MockFileParameter(String filename, InputStream is) {
	this.filename = filename;
	// Fails immediately, so a missing classpath resource is reported here rather than as a null
	// stream later.
	if (is == null) 
	    throw new IllegalArgumentException("Resource " + filename + " could not be found");
	this.is = is;
    }

    @Override
    public String getContentType() {
        return "text/html";
    }

    @Override
    public long getFileSize() {
        return contents.length();
    }

    @Override
    public String getFilename() {
        return filename;
    }

    @Override
    public byte[] getBytes() {
        return contents.getBytes();
    }

    @Override
    public InputStream getStream() throws IOException {
        // Without a supplied stream, each call returns a new stream over the default contents. A
        // supplied stream is returned as the same instance every time, so all reads share its
        // position.
        return is == null ? new ByteArrayInputStream(contents.getBytes()) : is;
    }

    @Override
    public void setStream(InputStream is) throws IOException {
        this.is = is;
    }

    @Override
    public String getString() {
        return null;
    }

    @Override
    public void setContentType(String contentType) {
    }

    @Override
    public void setFilename(String filename) {
        this.filename = filename;
    }

}
