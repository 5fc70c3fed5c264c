package com.synera.b_applib;

import java.io.Serializable;

/**
 * Paging information that comes with a page of results; page counts from 0.
 */
public class Pageable implements Serializable {
    public int page;
}
