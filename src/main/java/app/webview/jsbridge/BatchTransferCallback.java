package app.webview.jsbridge;

import transfer.TransferListener;

public final class BatchTransferCallback implements TransferListener {
    public final StartBatchTransferHandler handler;

    public BatchTransferCallback(StartBatchTransferHandler handler) {
        this.handler = handler;
    }
}
