/*
 * Wraps one Model as a child; equality and hashing follow that model.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner

case class Children(child : Model)
