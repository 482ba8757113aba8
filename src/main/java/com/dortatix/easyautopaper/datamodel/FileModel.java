/*
 * Mutable holder for a file's name, path, size and type, each set and read through a plain setter
 * and getter with no checks.
 */
package com.dortatix.easyautopaper.datamodel;

public class FileModel {
    String FileName;
    String FilePath;
    /**
     * A long, so sizes past the int range fit; no unit is fixed here.
     */
    long FileSize;
    String Type;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
