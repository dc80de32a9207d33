// Stand-in for the unrar library (com.unrar.andy.library.de.innosystec.unrar.rarfile), not served here: only what this
// app calls; one entry of an archive read by the served junrar (com.github.junrar).
package com.unrar.andy.library.de.innosystec.unrar.rarfile;

import java.util.Date;

public class FileHeader {

    private final com.github.junrar.rarfile.FileHeader header;

    public FileHeader(com.github.junrar.rarfile.FileHeader header) {
        this.header = header;
    }

    /** The junrar entry this header stands for. */
    public com.github.junrar.rarfile.FileHeader getHeader() {
        return header;
    }

    public boolean isUnicode() {
        return header.isUnicode();
    }

    public String getFileNameW() {
        return header.getFileNameW();
    }

    public String getFileNameString() {
        return header.getFileNameString();
    }

    public boolean isDirectory() {
        return header.isDirectory();
    }

    public boolean isEncrypted() {
        return header.isEncrypted();
    }

    public long getFullPackSize() {
        return header.getFullPackSize();
    }

    public long getFullUnpackSize() {
        return header.getFullUnpackSize();
    }

    public Date getMTime() {
        return header.getMTime();
    }
}
