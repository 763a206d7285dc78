// Stand-in for the PDF view library, which no registry serves: told the page count once loaded.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);

}
