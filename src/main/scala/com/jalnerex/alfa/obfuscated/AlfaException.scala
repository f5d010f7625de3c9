/*
 * Exception that passes its detail message to Exception and returns the same string from
 * getDetail.
 */
package com.jalnerex.alfa.obfuscated

class AlfaException(detail : String) extends Exception(detail){
  def getDetail(): String = {
    detail
  }
}
