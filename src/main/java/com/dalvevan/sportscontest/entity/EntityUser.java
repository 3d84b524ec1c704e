package com.dalvevan.sportscontest.entity;

/**
 * Login fields: username and password.
 */
public class EntityUser {

    public String username;
    public String password;
}
