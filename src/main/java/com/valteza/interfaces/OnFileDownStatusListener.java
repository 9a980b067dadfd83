package com.valteza.interfaces;

/** What the app hears from FileDownloader: each task's result, then the end of the batch. */
public interface OnFileDownStatusListener {

    void resultStatus(int index, int code, Object data);

    void complete(int count, Object data);
}
