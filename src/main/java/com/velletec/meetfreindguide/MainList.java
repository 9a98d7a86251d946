package com.velletec.meetfreindguide;

/**
 * One recorded answer of the steps mee2 to mee6; counter is the number of MainList objects made so
 * far.
 */
public class MainList {
    static int counter = 0;

    private String data;
    private String user;
    private int id;

    public MainList() {
        counter++;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MainList{id=" + id + ", user='" + user + "', data='" + data + "'}";
    }
}
