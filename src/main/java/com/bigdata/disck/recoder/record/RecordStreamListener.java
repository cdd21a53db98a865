/*
 * Callback interface receiving a byte array with begin and end positions.
 */
package com.bigdata.disck.recoder.record;

public interface RecordStreamListener {
    public void recordOfByte(byte[] data, int begin, int end);
}
