/*
 * Pairs an option's text with its letter label. The fields have package access, so code in this
 * package can bypass the accessors, and the class is not Serializable.
 */
package com.valbenor.damsdelhi.pojos;

public class OptionObject {
    String optionText;
    String optionAlphabet;

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }


    public String getOptionAlphabet() {
        return optionAlphabet;
    }

    public void setOptionAlphabet(String optionAlphabet) {
        this.optionAlphabet = optionAlphabet;
    }
}
