/*
 * Marks a generated entity type; every entity is also a record.
 */
package com.jalnerex.alfa.runtime;

public interface Entity extends Record {
}
