/*
 * Holds one static, app-wide list that screens append answer records to.
 */
package com.velletec.meetfreindguide;

import java.util.ArrayList;

public class ListMain {
    static ArrayList<MainList> mainLists = new ArrayList<MainList>();
}
