/*
 * A Room row of the bookmark table that keeps a dua's title, subtitle and Arabic text under the
 * dua's own id. equals and hashCode cover all four fields.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** A bookmarked dua (table "bookmark"); its id is the dua's id. */
@Entity(tableName = "bookmark")
public class Favorite {
    @PrimaryKey
    @NonNull
    public Integer id;
    public String title;
    public String subtitle;
    public String arabic;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Favorite)) {
            return false;
        }
        Favorite favorite = (Favorite) other;
        return Objects.equals(id, favorite.id) && Objects.equals(title, favorite.title)
                && Objects.equals(subtitle, favorite.subtitle) && Objects.equals(arabic, favorite.arabic);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field.
        return Objects.hash(id, title, subtitle, arabic);
    }
}
