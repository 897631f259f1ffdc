// Stand-in for the framework core's class
package org.rennonix.servlet.params;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file uploaded as a request parameter.
 */
public interface FileParameter {

    String getContentType();

    long getFileSize();

    String getFilename();

    byte[] getBytes();

    InputStream getStream() throws IOException;

    void setStream(InputStream is) throws IOException;

    String getString();

    void setContentType(String contentType);

    void setFilename(String filename);

}
