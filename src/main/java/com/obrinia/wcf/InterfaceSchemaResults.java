package com.obrinia.wcf;

/**
 * Reply of GetInterfaceSchemaDetails. Carries the result code and message of WebMethodResults.
 */
public class InterfaceSchemaResults extends WebMethodResults {
}
