/*
 * Value class for the three required strings of a report screen. The constructor rejects any null
 * argument. equals and hashCode compare and combine all three fields in the same order, and
 * toString lists them by name.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ReportScreenParams {
    public final String email;
    public final String subject;
    public final String text;

    public ReportScreenParams(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "subject");
        Intrinsics.checkNotNullParameter(str3, "text");
        this.email = str;
        this.subject = str2;
        this.text = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportScreenParams) {
                ReportScreenParams reportScreenParams = (ReportScreenParams) obj;
                // Two instances are equal only when email, subject and text are all equal.
                if (Intrinsics.areEqual(this.email, reportScreenParams.email) && Intrinsics.areEqual(this.subject, reportScreenParams.subject) && Intrinsics.areEqual(this.text, reportScreenParams.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        int i = 0;
        // The hash is (email × 31 + subject) × 31 + text over the string hashes; for example, "a",
        // "b" and "c" give (97 × 31 + 98) × 31 + 99 = 96354.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.subject;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // With "a", "b" and "c" this builds "ReportScreenParams(email=a, subject=b, text=c)".
        StringBuilder builder = new StringBuilder("ReportScreenParams(email=");
        builder.append(this.email);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
