/*
 * The select-widget script the static documentation site ships beside index.html, in its plainest
 * working form: the pages of alfa-docs draw no select widget, so there is nothing for it to do.
 */
