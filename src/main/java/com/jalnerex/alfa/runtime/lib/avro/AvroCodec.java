/*
 * Contract for moving AlfaObject instances to and from Apache Avro. Objects become GenericRecord
 * values, a GenericArray of records, or an encoded byte stream, and can be read back from records
 * or streams.
 */
package com.jalnerex.alfa.runtime.lib.avro;

import com.jalnerex.alfa.runtime.AlfaObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Stream;

import org.apache.avro.generic.GenericRecord;

public interface AvroCodec {

    public org.apache.avro.generic.GenericRecord exportToRecord(AlfaObject ob);
    public org.apache.avro.generic.GenericArray<org.apache.avro.generic.GenericRecord> exportToRecords(List<? extends AlfaObject> ob);

    /**
     * The Avro CodecFactory argument picks the compression codec applied to the written output.
     */
    public void exportObjs(List<? extends AlfaObject> obj, OutputStream os, org.apache.avro.file.CodecFactory codecFactory);
    public void exportObj(AlfaObject obj, OutputStream os);
    public <T extends AlfaObject> Stream<T> importObjs(InputStream is);
    public <T extends AlfaObject> T importObj(GenericRecord rec);

}
