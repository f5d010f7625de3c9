/*
 * Singleton enumeration of eighteen element kinds, created in declaration order inside the private
 * constructor and read through getters. The static initializer builds the only instance, and the
 * constructor publishes it in MODULE$ before creating any value.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;

import scala.Enumeration$Value;

public final class ElementKind extends NamedEnumeration {
    /**
     * Set by the constructor, so it is non-null once class initialization has finished.
     */
    public static ElementKind MODULE$;

    static {
        new ElementKind();
    }

    private final Enumeration$Value kindOne;
    public Enumeration$Value getKindOne(){ return this.kindOne; }

    private final Enumeration$Value kindTwo;
    public Enumeration$Value getKindTwo(){ return this.kindTwo; }

    private final Enumeration$Value kindThree;
    public Enumeration$Value getKindThree(){ return this.kindThree; }

    private final Enumeration$Value kindFour;
    public Enumeration$Value getKindFour(){ return this.kindFour; }

    private final Enumeration$Value kindFive;
    public Enumeration$Value getKindFive(){ return this.kindFive; }

    private final Enumeration$Value kindSix;
    public Enumeration$Value getKindSix(){ return this.kindSix; }

    private final Enumeration$Value kindSeven;
    public Enumeration$Value getKindSeven(){ return this.kindSeven; }

    private final Enumeration$Value kindEight;
    public Enumeration$Value getKindEight(){ return this.kindEight; }

    private final Enumeration$Value kindNine;
    public Enumeration$Value getKindNine(){ return this.kindNine; }

    private final Enumeration$Value kindTen;
    public Enumeration$Value getKindTen(){ return this.kindTen; }

    private final Enumeration$Value kindEleven;
    public Enumeration$Value getKindEleven(){ return this.kindEleven; }

    private final Enumeration$Value kindTwelve;
    public Enumeration$Value getKindTwelve(){ return this.kindTwelve; }

    private final Enumeration$Value kindThirteen;
    public Enumeration$Value getKindThirteen(){ return this.kindThirteen; }

    private final Enumeration$Value kindFourteen;
    public Enumeration$Value getKindFourteen(){ return this.kindFourteen; }

    private final Enumeration$Value kindFifteen;
    public Enumeration$Value getKindFifteen(){ return this.kindFifteen; }

    private final Enumeration$Value kindSixteen;
    public Enumeration$Value getKindSixteen(){ return this.kindSixteen; }

    private final Enumeration$Value kindSeventeen;
    public Enumeration$Value getKindSeventeen(){ return this.kindSeventeen; }

    private final Enumeration$Value kindEighteen;
    public Enumeration$Value getKindEighteen(){ return this.kindEighteen; }
    private ElementKind() {
        // Assigned first, so the instance is reachable through MODULE$ while the values are being
        // created.
        this.MODULE$ = this;

        // Scala's Value() gives consecutive ids from zero in call order, so kindOne gets id 0 and
        // kindEighteen gets id 17. Reordering these lines changes every later id.
        this.kindOne = this.Value();
        this.kindTwo = this.Value();
        this.kindThree = this.Value();
        this.kindFour = this.Value();
        this.kindFive = this.Value();
        this.kindSix = this.Value();
        this.kindSeven = this.Value();
        this.kindEight = this.Value();
        this.kindNine = this.Value();
        this.kindTen = this.Value();
        this.kindEleven = this.Value();
        this.kindTwelve = this.Value();
        this.kindThirteen = this.Value();
        this.kindFourteen = this.Value();
        this.kindFifteen = this.Value();
        this.kindSixteen = this.Value();
        this.kindSeventeen = this.Value();
        // Last of the eighteen values; a new kind appended after it keeps all existing ids
        // unchanged.
        this.kindEighteen = this.Value();
    }
}
