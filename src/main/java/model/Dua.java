/*
 * A Room row of the dua table whose equality covers every column. equals and hashCode compare all
 * fourteen fields, so two rows with the same id but any differing text are unequal. The fields are
 * public and mutable.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One dua of the bundled database (table "dua"); categoryId is the number a category tile opens
 * (1 to 8; 9 for the Quran tile).
 */
@Entity(tableName = "dua")
public class Dua {
    @PrimaryKey
    @NonNull
    public Integer id;
    /**
     * A boxed Integer, so a row may have no category; it then matches no category number.
     */
    public Integer categoryId;
    public String number;
    public String title;
    public String subtitle;
    public String label;
    public String arabic;
    public String bangla;
    public String transliteration;
    public String meaning;
    public String translation;
    public String benefits;
    public String footnote;
    public String reference;

    @Override
    public boolean equals(Object other) {
        // An identity check first skips the fourteen field comparisons when a row is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and accepts subclasses.
        if (!(other instanceof Dua)) {
            return false;
        }
        Dua dua = (Dua) other;
        // Objects.equals treats two nulls as equal, so rows that lack the same optional texts can
        // still match.
        return Objects.equals(id, dua.id) && Objects.equals(categoryId, dua.categoryId)
                && Objects.equals(number, dua.number) && Objects.equals(title, dua.title)
                && Objects.equals(subtitle, dua.subtitle) && Objects.equals(label, dua.label)
                && Objects.equals(arabic, dua.arabic) && Objects.equals(bangla, dua.bangla)
                && Objects.equals(transliteration, dua.transliteration) && Objects.equals(meaning, dua.meaning)
                && Objects.equals(translation, dua.translation) && Objects.equals(benefits, dua.benefits)
                && Objects.equals(footnote, dua.footnote) && Objects.equals(reference, dua.reference);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal rows hash alike. Changing a field after the Dua
        // is put into a hash set changes its hash.
        return Objects.hash(id, categoryId, number, title, subtitle, label, arabic, bangla, transliteration,
                meaning, translation, benefits, footnote, reference);
    }
}
