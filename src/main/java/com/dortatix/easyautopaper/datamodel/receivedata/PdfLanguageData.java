package com.dortatix.easyautopaper.datamodel.receivedata;

/**
 * One medium of a paper's PDF from get-pdf-languages ("english", "urdu"), in the same shape as a
 * version: the options dialog shows it by its title and sends its key as "medium".
 */
public class PdfLanguageData extends PdfVersionsData {
}
