package com.ibm.jsdt.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a list of files as one concatenated stream. All files passed in the
 * constructor must exist and be readable, since they are all opened up front.
 */
public class FileArrayInputStream extends InputStream
{

    private static final String copyright = "(C) Copyright Sample Vendor 2005. ";

    private FileInputStream[] inList = null;
    private int index = 0;

    /**
     * Default constructor for FileArrayInputStream
     * 
     * @param list
     *            The list of files to concatenate
     * @throws FileNotFoundException
     */
    public FileArrayInputStream(File[] list) throws FileNotFoundException
    {
        // One stream is opened per file, in list order, which sets the order of the concatenation.
        inList = new FileInputStream[list.length];
        for (int i = 0; i < list.length; i++)
        {
            try
            {
                inList[i] = new FileInputStream(list[i]);
            }
            catch (FileNotFoundException e)
            {
                for (int j = 0; j < i; j++)
                {
                    try
                    {
                        inList[j].close();
                    }
                    catch (IOException ignored)
                    {
                    }
                }
                throw e;
            }
        }
    }

    /**
     * Constructor for FileArrayInputStream
     * 
     * @param fa
     *            FileArray containing the list of files to concatenate
     * @throws FileNotFoundException
     */
    public FileArrayInputStream(FileArray fa) throws FileNotFoundException
    {
        this(fa.getList());
    }

    /**
     * Reads the next byte of data from the input stream.
     * 
     * @return the next byte of data, or <code>-1</code> if the end of the
     *         stream is reached.
     * @exception IOException
     *                if an I/O error occurs.
     */
    public int read() throws IOException
    {
        int rc = -1;

        // When the current file reaches its end, reading moves on to the next file. -1 is returned
        // only after the last file ends. The index never moves backwards.
        while (rc < 0 && index < inList.length)
        {
            rc = inList[index].read();

            if (rc == -1)
            {
                index++;
            }
        }

        return rc;
    }

    /**
     * Attempts to read <code>len</code> bytes into the specified array.
     * 
     * @param b
     *            the array to receive the data
     * @param off
     *            offset into array b
     * @param len
     *            maximum number of bytes to read
     * @return the number of bytes read, or <code>-1</code> if all files are
     *         exhausted
     * @throws IOException
     */
    public int read(byte b[], int off, int len) throws IOException
    {
        int totalLen = -1;

        // -1 is returned when every file was already exhausted before this call, or when every file
        // ends before any byte is read for a non-zero len. Otherwise a len of 0 returns 0.
        if (index < inList.length)
        {
            totalLen = 0;
            // Keeps reading across file boundaries until len bytes are filled or all files end. A
            // short read from one file does not end the call.
            while (totalLen < len && index < inList.length)
            {
                int readLen = inList[index].read(b, off + totalLen, len
                        - totalLen);
                if (readLen < 0)
                {
                    index++;
                }
                else
                {
                    totalLen += readLen;
                }
            }
            if (totalLen == 0 && len > 0)
            {
                totalLen = -1;
            }
        }
        return totalLen;
    }

    /**
     * Sums the number of bytes that can be read from the remaining files
     * without blocking. Treats -1 as no problem and aggregates accordingly.
     * 
     * @return the number of bytes that can be read without blocking
     * @exception IOException
     *                if an I/O error occurs.
     */
    public int available() throws IOException
    {
        int rc = -1;

        // Adds the counts of all remaining files, including those not yet reached. -1 means no
        // files remain.
        if (index < inList.length)
        {
            for (int i = index; i < inList.length; i++)
            {
                int thisRc = inList[i].available();

                if (thisRc != -1)
                {
                    if (rc == -1)
                    {
                        rc = thisRc;
                    }
                    else
                    {
                        rc += thisRc;
                    }
                }
            }
        }

        return rc;
    }

    /**
     * Closes the input stream.
     * 
     * @exception IOException
     *                if an I/O error occurs.
     */
    public void close() throws IOException
    {
        // Closes every stream, including ones already read to the end. The read position is not
        // reset.
        for (int i = 0; i < inList.length; i++)
        {
            inList[i].close();
        }
    }
}
