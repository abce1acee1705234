package com.obrinia.wcf;

/**
 * Reply of GetHelpDocuments. Carries the result code and message of WebMethodResults.
 */
public class ListHelpDocsResults extends WebMethodResults {
}
