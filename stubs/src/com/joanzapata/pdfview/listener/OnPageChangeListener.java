// Stand-in for the PDF view library, which no registry serves: told which page is shown.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);

}
