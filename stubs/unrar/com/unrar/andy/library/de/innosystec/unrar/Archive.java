// Stand-in for the unrar library (com.unrar.andy.library.de.innosystec.unrar), not served here: only what this app
// calls; the archive is read and extracted by the served junrar (com.github.junrar).
package com.unrar.andy.library.de.innosystec.unrar;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.github.junrar.exception.RarException;
import com.github.junrar.volume.FileVolume;
import com.github.junrar.volume.Volume;
import com.unrar.andy.library.de.innosystec.unrar.rarfile.FileHeader;

public class Archive implements Closeable {

    private final com.github.junrar.Archive archive;

    private final String password;

    private final List<FileHeader> fileHeaders = new ArrayList<>();

    private Boolean passwordProtected;

    public Archive(File file) throws RarException, IOException {
        this(file, null, null);
    }

    public Archive(File file, UnrarCallback callback) throws RarException, IOException {
        this(file, callback, null);
    }

    public Archive(File file, final UnrarCallback callback, String password) throws RarException, IOException {
        this.password = password;
        com.github.junrar.UnrarCallback served = null;
        if (callback != null) {
            served = new com.github.junrar.UnrarCallback() {

                @Override
                public boolean isNextVolumeReady(Volume volume) {
                    return !(volume instanceof FileVolume) || callback.isNextVolumeReady(((FileVolume) volume).getFile());
                }

                @Override
                public void volumeProgressChanged(long current, long total) {
                    callback.volumeProgressChanged(current, total);
                }
            };
        }
        this.archive = new com.github.junrar.Archive(file, served, password);
        for (com.github.junrar.rarfile.FileHeader header : archive.getFileHeaders()) {
            fileHeaders.add(new FileHeader(header));
        }
    }

    public List<FileHeader> getFileHeaders() {
        return fileHeaders;
    }

    /**
     * Whether the archive is still locked: it is encrypted and no password was given, or the given password does not
     * open its first encrypted entry.
     */
    public boolean isPasswordProtected() throws RarException {
        if (passwordProtected == null) {
            passwordProtected = archive.isPasswordProtected() && !passwordOpens();
        }
        return passwordProtected;
    }

    private boolean passwordOpens() {
        if (password == null || password.isEmpty()) {
            return false;
        }
        for (FileHeader header : fileHeaders) {
            if (header.isDirectory() || !header.isEncrypted()) {
                continue;
            }
            try {
                archive.extractFile(header.getHeader(), new OutputStream() {

                    @Override
                    public void write(int b) {
                    }

                    @Override
                    public void write(byte[] b, int off, int len) {
                    }
                });
                return true;
            } catch (Exception | OutOfMemoryError e) {
                // a wrong password gives bad data: a CRC error or a broken stream
                return false;
            }
        }
        // only the headers were encrypted, and the password opened them
        return true;
    }

    public void extractFile(FileHeader header, OutputStream os) throws RarException {
        archive.extractFile(header.getHeader(), os);
    }

    @Override
    public void close() throws IOException {
        archive.close();
    }
}
